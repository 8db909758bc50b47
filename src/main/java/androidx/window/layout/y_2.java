/*
 * Declares the singleton a and the static field b, which class initialization sets to b_2.a as its
 * last step. Before that, the static initializer passes z_2 to W6.r_2.a and inspects the resulting
 * Class through reflection. It branches on whether that class is anonymous, local, an array with a
 * primitive component type, or any other class. For a local class it uses the name of the
 * enclosing method or constructor, and otherwise it looks names up in W6.d_2.c.
 */
package androidx.window.layout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class y_2 {
    public static final y_2 a = new y_2();
    public static final b_2 b;

    static {
        // Resolves the simple name of z_2; the result itself is not kept.
        Class jClass = W6.r_2.a(z_2.class).a;
        // An anonymous class skips every branch below, so only the assignment of b runs.
        if (!jClass.isAnonymousClass()) {
            if (jClass.isLocalClass()) {
                String simpleName = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                // A local class declared in a method is handled by its method's name, one declared
                // in a constructor by the constructor's name, and any other local class with only
                // the '$' character.
                if (enclosingMethod != null) {
                    f7.g_2.k0(simpleName, enclosingMethod.getName() + "$");
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        f7.g_2.k0(simpleName, enclosingConstructor.getName() + "$");
                    } else {
                        f7.g_2.j0(simpleName, '$');
                    }
                }
            } else {
                boolean array = jClass.isArray();
                LinkedHashMap simpleNames = W6.d_2.c;
                if (array) {
                    Class componentType = jClass.getComponentType();
                    // Only arrays of primitives look up a name; an array of objects does nothing
                    // here.
                    if (componentType.isPrimitive()) {
                        String name = (String) simpleNames.get(componentType.getName());
                        if (name != null) {
                            name.concat("Array");
                        }
                    }
                } else {
                    String name = (String) simpleNames.get(jClass.getName());
                }
            }
        }
        // b stays null until this assignment, so anything reading it during the steps above sees
        // null.
        b = b_2.a;
    }
}
