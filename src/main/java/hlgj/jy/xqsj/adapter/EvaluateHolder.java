/*
 * Holds one evaluation row's views: a circular avatar, an image grid and four text labels.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.GridView;
import android.widget.TextView;

import hlgj.jy.xqsj.tool.CircleImageView;

class EvaluateHolder {
	CircleImageView avatarView;
	GridView gridView;
	TextView nameView;
	TextView contentView;
	TextView timeView;
	TextView productView;
}
