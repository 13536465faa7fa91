/*
 * Holds the package's permission name as a compile-time string constant.
 */
package com.quamenex.zombievsdefensetree;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.quamenex.zombievsdefensetree.permission.C2D_MESSAGE";
  }
}
