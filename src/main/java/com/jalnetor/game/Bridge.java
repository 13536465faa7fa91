/*
 * Declares an interface with no methods at all.
 */
package com.jalnetor.game;

public interface Bridge {
}
