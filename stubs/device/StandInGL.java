// Stand-in for the device's OpenGL ES 2.0, which the test host lacks (no GPU): one object that is
// both the GL20 that libGDX draws with and the GL10 handed to its renderer. Shaders compile and
// link with no attributes or uniforms, gen and create calls give fresh ids, GL_VERSION reads
// OpenGL ES 2.0, and draw calls are counted; every other call does nothing.
package device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class StandInGL implements InvocationHandler {
    private int next_id = 1;
    public int draw_calls;

    public static GL20 create() {
        return (GL20) Proxy.newProxyInstance(StandInGL.class.getClassLoader(),
                new Class<?>[] {GL20.class, GL10.class}, new StandInGL());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "StandInGL";
            case "glGetString": return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0" : "";
            case "glGetShaderiv":
                ((IntBuffer) args[2]).put(0, 1);
                return null;
            case "glGetProgramiv":
                int pname = (Integer) args[1];
                boolean count = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS;
                ((IntBuffer) args[2]).put(0, count ? 0 : 1);
                return null;
            case "glDrawArrays":
            case "glDrawElements":
                draw_calls++;
                return null;
        }
        if (name.startsWith("glGen") || name.startsWith("glCreate")) {
            if (args != null && args.length == 2 && args[1] instanceof IntBuffer) {
                IntBuffer ids = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) {
                    ids.put(ids.position() + i, next_id++);
                }
                return null;
            }
            return next_id++;
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == String.class) return "";
        return null;
    }
}
