/*
 * Pairs a background color and a text color that Crouton reads directly. The private constructor
 * leaves CONFIRM as the only style.
 */
package norrira.com.cn.zhxq.jy.widget;

/**
 * 提示条的颜色
 */
public class Style {

	/** 确认提示：绿底白字 */
	public static final Style CONFIRM = new Style(0xFF99CC00, 0xFFFFFFFF);

	final int backgroundColor;
	final int textColor;

	private Style(int backgroundColor, int textColor) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
	}
}
