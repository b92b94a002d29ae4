/*
 * Collects the card number for a new bank card and shows the holder name taken from
 * YHConstant.realName. On submit it passes the trimmed number to BankInformation under the
 * "bankCardNo" extra. It proceeds only when both the name label and the number input are non-blank
 * after trimming; otherwise a toast names the missing field.
 */
package seller.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import hlgj.jy.xqsj.R;
import hlgj.jy.xqsj.base.BaseActivity;
import hlgj.jy.xqsj.base.YHConstant;

public class BankAddCard extends BaseActivity {
	
	private TextView holderNameView;
	private EditText cardNoInput;
	private Button submitButton;
	
	@Override
	protected void initView() {
		holderNameView = (TextView) this.findViewById(R.id.card_add_name_text);
		cardNoInput = (EditText) this.findViewById(R.id.card_add_input);
		submitButton = (Button)this.findViewById(R.id.card_add_submit_button);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.card_add_submit_button:
			// The holder name is checked first, so when both fields are blank only the name toast
			// appears.
			if(!holderNameView.getText().toString().trim().equals("")){
				if(!cardNoInput.getText().toString().trim().equals("")){
					Intent information = new Intent(context,BankInformation.class);
					information.putExtra("bankCardNo", cardNoInput.getText().toString().trim());
					startActivity(information);
				}else{
					Toast.makeText(context, "请填写卡号", Toast.LENGTH_SHORT).show();
				}
				
			}else{
				Toast.makeText(context, "请填写持卡人姓名", Toast.LENGTH_SHORT).show();
			}
			break;
		}

	}

	@Override
	protected void setLayoutAndInit() {
		this.setAbContentView(R.layout.activity_card_add);
		getTitleBar().setTitleText("添加银行卡");
	}

	@Override
	protected void setOtherOper() {
		Log.d("debug", YHConstant.realName);
		// An empty cached name leaves the label without text and only shows a failure hint.
		// onClick tests the label's text, not its hint, so submit then stops at the name toast.
		if(YHConstant.realName.equals("")){
			holderNameView.setHint("获取持卡人姓名失败");
		}else{
			holderNameView.setText(YHConstant.realName);
		}
	}

	@Override
	protected void setViewOper() {
		
		submitButton.setOnClickListener(this);

	}



}
