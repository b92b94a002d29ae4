/*
 * Shows a read-only withdrawal detail built from the launching intent's "cardName" and
 * "userPayAmt" extras. The amount is prefixed with a yuan sign, and the close button finishes the
 * activity.
 */
package seller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;

public class BankDetails extends BaseActivity {
	
	
	private Button closeButton;
	private TextView cardNameView;
	private TextView amountView;
	private String cardName;
	private String payAmount;

	@Override
	protected void initView() {
		// The extras are read in initView but written to the views only in setViewOper. A missing
		// amount extra makes the concatenation read "¥null".
		cardName = getIntent().getStringExtra("cardName");
		payAmount = getIntent().getStringExtra("userPayAmt");
		closeButton = (Button) this.findViewById(R.id.details_close_button);
		cardNameView = (TextView) this.findViewById(R.id.details_bank_type_text);
		amountView = (TextView) this.findViewById(R.id.details_amount_text);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.details_close_button:
			this.finish();
			break;
		}
		
	}

	@Override
	protected void setLayoutAndInit() {
		this.setAbContentView(R.layout.activity_bank_details);
		getTitleBar().setTitleText("提现详情");
	}

	@Override
	protected void setOtherOper() {
		
	}

	@Override
	protected void setViewOper() {
		cardNameView.setText(cardName);
		amountView.setText("¥"+payAmount);
		closeButton.setOnClickListener(this);
		
	}
	
	
	

	

}
