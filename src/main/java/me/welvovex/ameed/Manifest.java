/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package me.welvovex.ameed;

public final class Manifest {

	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "me.welvovex.ameed.permission.C2D_MESSAGE";
	}
}
