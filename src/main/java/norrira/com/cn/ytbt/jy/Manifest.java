/*
 * Holds one permission name as a constant string for code to reference.
 */
package norrira.com.cn.ytbt.jy;

public final class Manifest {
  public static final class permission {
    public static final String jy="getui.permission.GetuiService.norrira.com.cn.ytbt.jy";
  }
}
