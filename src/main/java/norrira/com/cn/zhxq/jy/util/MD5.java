package norrira.com.cn.zhxq.jy.util;

/**
 * MD5 摘要，与 norrira.com.cn.util.MD5 相同。
 */
public class MD5 extends norrira.com.cn.util.MD5 {
}
