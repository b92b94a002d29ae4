/*
 * Holds six text views of one row: name, code, price, date, count and remark.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.TextView;

class MultiTextHolder {
	TextView nameView;
	TextView codeView;
	TextView priceView;
	TextView dateView;
	TextView countView;
	TextView remarkView;
}
