/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package melvolia.wix.httpnachumt.devbaby;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "melvolia.wix.httpnachumt.devbaby.permission.C2D_MESSAGE";
    }
}
