// Stand-in for the searchable spinner dialog library (in.galaxyofandroid:spinerdialog, not served by Maven Central).
// A dialog with a list the user filters by typing; the picked item and its position in the full list go to
// the listener.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public class SpinnerDialog {
    private final Activity activity;
    private final ArrayList<String> items;
    private final String title;
    private final int style;
    private final String closeTitle;
    private boolean cancellable;
    private boolean showKeyboard;
    private OnSpinerItemClick listener;
    private AlertDialog dialog;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String title, int style, String closeTitle) {
        this.activity = activity;
        this.items = items;
        this.title = title;
        this.style = style;
        this.closeTitle = closeTitle;
    }

    public void setCancellable(boolean cancellable) { this.cancellable = cancellable; }
    public void setShowKeyboard(boolean showKeyboard) { this.showKeyboard = showKeyboard; }
    public void bindOnSpinerListener(OnSpinerItemClick listener) { this.listener = listener; }

    public void showSpinerDialog() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(activity);
        search.setHint("Search...");
        final ListView list = new ListView(activity);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        list.setAdapter(adapter);
        layout.addView(search);
        layout.addView(list);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                adapter.clear();
                for (String item : items) {
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                        adapter.add(item);
                    }
                }
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            if (listener != null) {
                listener.onClick(item, items.indexOf(item));
            }
            dialog.dismiss();
        });
        dialog = new AlertDialog.Builder(activity).setTitle(title).setView(layout)
                .setNegativeButton(closeTitle, (d, which) -> d.dismiss()).create();
        dialog.setCancelable(cancellable);
        dialog.getWindow().getAttributes().windowAnimations = style;
        if (!showKeyboard) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        dialog.show();
    }
}
