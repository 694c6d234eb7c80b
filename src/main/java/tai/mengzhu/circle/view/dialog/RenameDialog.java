/*
 * A dialog with a text field prefilled with the given name. Confirm passes the typed text to the
 * listener and dismisses the dialog. Empty input is refused with a toast and the dialog stays
 * open. Cancel dismisses without calling the listener.
 */
package tai.mengzhu.circle.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.igiax.ainhu.jp.R;

public class RenameDialog extends Dialog {
    private final RenameListener listener;
    private final String initialName;

    public RenameDialog(Context context, String name, RenameListener listener) {
        super(context, R.style.CustomDialog);
        this.initialName = name;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rename);

        EditText etInput = findViewById(R.id.et_input);
        etInput.setText(initialName);
        
        findViewById(R.id.iv_cancel).setOnClickListener(view -> onCancelClicked(view));
        // etInput is captured so the text is read when confirm is tapped, not when the dialog is
        // created.
        findViewById(R.id.iv_confirm).setOnClickListener(view -> onConfirmClicked(etInput, view));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(EditText etInput, View view) {
        // Only a zero-length field is refused, so a name of spaces alone is passed on.
        if (etInput.length() == 0) {
            ToastUtils.showShort("请输入文件名");
            return;
        }
        listener.onRename(etInput.getText().toString());
        dismiss();
    }

    /**
     * onRename receives the field text exactly as typed, before the dialog is dismissed.
     */
    public interface RenameListener {
        void onRename(String newName);
    }
}
