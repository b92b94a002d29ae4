package norrira.com.cn.ytbt.jy;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
