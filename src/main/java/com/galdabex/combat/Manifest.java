/*
 * Exposes the package's C2D message permission name as a string constant.
 */
package com.galdabex.combat;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.galdabex.combat.permission.C2D_MESSAGE";
    }
}
