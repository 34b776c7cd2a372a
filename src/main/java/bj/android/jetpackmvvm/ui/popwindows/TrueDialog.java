package bj.android.jetpackmvvm.ui.popwindows;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.Toast;

import bj.android.jetpackmvvm.R;

/**
 * Asks, when the personal-intro steps are skipped, for the real-person (face) check: with the
 * agreement ticked, ok_tv calls poo() (take the photo); other_tv calls toOther() (skip to the main
 * screen). The dialog form of TruePopwindows.
 */
public class TrueDialog extends Dialog {
    private MyInterface listeren;

    public TrueDialog(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.truedialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.ok_tv).setOnClickListener(v -> {
            if (!((CheckBox) findViewById(R.id.xy_box)).isChecked()) {
                Toast.makeText(getContext(), "请同意用户隐私协议", Toast.LENGTH_LONG).show();
            } else {
                listeren.poo();
            }
        });
        findViewById(R.id.other_tv).setOnClickListener(v -> listeren.toOther());
    }

    public MyInterface getListeren() {
        return listeren;
    }

    public void setListeren(MyInterface listeren) {
        this.listeren = listeren;
    }

    public interface MyInterface {
        void poo();

        void toOther();
    }
}
