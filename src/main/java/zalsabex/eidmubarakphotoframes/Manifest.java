/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package zalsabex.eidmubarakphotoframes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="zalsabex.eidmubarakphotoframes.permission.C2D_MESSAGE";
    }
}
