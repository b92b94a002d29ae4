/*
 * The fields are package-private, so classes in this package set and read them directly.
 */
package hlgj.jy.xqsj.adapter;

import android.widget.TextView;

/**
 * Caches one withdrawal record row.
 */
class RecordHolder {
	TextView createDateView;
	TextView statusView;
	TextView bankNameView;
	TextView createTimeView;
	TextView arriveTimeView;
	TextView shopAmtView;
}
