package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class np4 {
    public static final Logger a = Logger.getLogger(np4.class.getName());
    public static final int[] b = new int[0];
    public static final xo4[] c = new xo4[0];
    public static final fp4[] d = new fp4[0];
    public static final bp4[] e = new bp4[0];
    public static final mp4[] f = new mp4[0];
    public static final lp4[] g = new lp4[0];
    public static final ConcurrentHashMap h = new ConcurrentHashMap<>();

    // Joins the parent's qualified name, or else the holder's prefix, with the given name.
    public static String a(hp4 holder, xo4 parent, String name) {
        if (parent != null) {
            return parent.e + "." + name;
        }
        String prefix = holder.c.D();
        if (prefix.isEmpty()) {
            return name;
        }
        return new StringBuilder(prefix).append('.').append(name).toString();
    }

    public static volatile wk4 i = null;

}
