// Stand-in for the B4A text box (anywheresoftware.b4a.objects.EditTextWrapper): raises
// <name>_textchanged(old, new) on every edit and <name>_enterpressed on the editor action.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new EditText(BA.viewContext(ba)));
	}

	@Override
	protected void events() {
		super.events();
		getObject().addTextChangedListener(new TextWatcher() {
			String old = "";
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			public void afterTextChanged(Editable s) {
				ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
			}
		});
		getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				ba.raiseEvent(v, eventName + "_enterpressed");
				return true;
			}
		});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	public void SetSelection(int start, int length) {
		getObject().setSelection(start, start + length);
	}
}
