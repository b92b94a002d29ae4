/*
 * A TextView that always reports itself focused, so TextView's marquee logic scrolls its text;
 * unlike MarqueeText, focus changes still reach TextView's own handling.
 */
package norrira.com.cn.zhxq.jy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 动态显示的文字
 *
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
