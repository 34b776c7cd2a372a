/*
 * Stand-in for RongCloud IMKit's io.rong.imkit.conversation.extension.RongExtension (the
 * RongCloud SDK is not served here). Not the real library: the chat input bar, built in code:
 * voice button (input_panel_yuyin_btn), text box (edit_btn), emoji button (input_panel_emoji_btn)
 * and the add-or-send box (input_panel_add_or_send: "+" while the text is empty, "发送" otherwise;
 * send sends the text as a TextMessage), above the board (rc_ext_board_container) that shows the
 * plugins of the extension config or the first emoticon tab of the extension modules.
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class RongExtension extends LinearLayout {
    public enum ContainerType { INPUTBAR, BOARD }

    private static final int BOARD_NONE = 0, BOARD_PLUGINS = 1, BOARD_EMOTICON = 2;

    private final LinearLayout inputBar;
    private final EditText editText;
    private final RelativeLayout board;
    private int boardContent = BOARD_NONE;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private IPluginRequestPermissionResultCallback permissionCallback;
    private IPluginModule resultPlugin;

    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = dp(6);
        inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setPadding(pad, pad, pad, pad);

        ImageView voice = button(context, R.id.input_panel_yuyin_btn, 0xFF9E9E9E, "语音");
        inputBar.addView(voice, new LayoutParams(dp(32), dp(32)));
        editText = new EditText(context);
        editText.setId(R.id.edit_btn);
        inputBar.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView emoji = button(context, R.id.input_panel_emoji_btn, 0xFFFFC107, "表情");
        emoji.setOnClickListener(v -> toggleBoard(BOARD_EMOTICON));
        inputBar.addView(emoji, new LayoutParams(dp(32), dp(32)));

        final ConstraintLayout addOrSend = new ConstraintLayout(context);
        addOrSend.setId(R.id.input_panel_add_or_send);
        final TextView plus = new TextView(context);
        plus.setText("+");
        plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        plus.setGravity(Gravity.CENTER);
        plus.setOnClickListener(v -> toggleBoard(BOARD_PLUGINS));
        addOrSend.addView(plus, new ConstraintLayout.LayoutParams(dp(40), dp(40)));
        final TextView send = new TextView(context);
        send.setText("发送");
        send.setGravity(Gravity.CENTER);
        send.setTextColor(0xFFFFFFFF);
        send.setBackgroundColor(0xFFF99DCD);
        send.setVisibility(GONE);
        send.setOnClickListener(v -> sendText());
        addOrSend.addView(send, new ConstraintLayout.LayoutParams(dp(56), dp(36)));
        inputBar.addView(addOrSend, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = s.length() == 0;
                addOrSend.setVisibility(VISIBLE);
                plus.setVisibility(empty ? VISIBLE : GONE);
                send.setVisibility(empty ? GONE : VISIBLE);
            }
        });
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        board = new RelativeLayout(context);
        board.setId(R.id.rc_ext_board_container);
        board.setVisibility(GONE);
        addView(board, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getContainer(ContainerType type) {
        return type == ContainerType.BOARD ? board : inputBar;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Asks for the permissions through the fragment; the answer goes to callback. */
    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginRequestPermissionResultCallback callback) {
        // Any requestCode is passed on unchanged here. The real IMKit RongExtension rejects a
        // requestCode of 256 or more with IllegalArgumentException.
        permissionCallback = callback;
        fragment.requestPermissions(permissions, requestCode);
    }

    /** Starts an activity for a plugin; its result goes to the plugin's onActivityResult. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // Any requestCode is passed on unchanged, and only the latest plugin is kept. The real
        // IMKit RongExtension instead throws IllegalArgumentException for a requestCode of 256 or
        // more, and adds the plugin's position to the code it forwards.
        resultPlugin = plugin;
        fragment.startActivityForResult(intent, requestCode);
    }

    // ---- called by ConversationFragment ----

    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        RongExtensionManager.getInstance().initModules(getContext());
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(fragment, this);
        }
    }

    public void unbind() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginRequestPermissionResultCallback callback = permissionCallback;
        permissionCallback = null;
        if (callback != null) {
            callback.onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
        }
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (resultPlugin != null) {
            resultPlugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (text.trim().isEmpty()) {
            return;
        }
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
        editText.setText("");
    }

    private void toggleBoard(int content) {
        if (board.getVisibility() == VISIBLE && boardContent == content) {
            board.setVisibility(GONE);
            return;
        }
        board.removeAllViews();
        boardContent = content;
        if (content == BOARD_PLUGINS) {
            showPlugins();
        } else if (!showEmoticons()) {
            board.setVisibility(GONE);
            return;
        }
        board.setVisibility(VISIBLE);
    }

    private void showPlugins() {
        Context context = getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        final List<IPluginModule> plugins = RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(conversationType, targetId);
        for (int i = 0; i < plugins.size(); i++) {
            final IPluginModule plugin = plugins.get(i);
            final int index = i;
            LinearLayout tile = new LinearLayout(context);
            tile.setOrientation(VERTICAL);
            tile.setGravity(Gravity.CENTER_HORIZONTAL);
            tile.setPadding(dp(8), dp(8), dp(8), dp(8));
            Drawable drawable = plugin.obtainDrawable(context);
            if (drawable != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(drawable);
                tile.addView(icon, new LayoutParams(dp(48), dp(48)));
            }
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            tile.addView(title);
            tile.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            grid.addView(tile);
        }
        board.addView(grid);
    }

    private boolean showEmoticons() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IEmoticonTab> tabs = module.getEmoticonTabs();
            if (tabs != null && !tabs.isEmpty()) {
                IEmoticonTab tab = tabs.get(0);
                board.addView(tab.obtainTabPager(getContext(), board));
                tab.onTableSelected(0);
                tab.getEditInfo().observe(fragment.getViewLifecycleOwner(), text -> {
                    if (text != null) {
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), text);
                    }
                });
                return true;
            }
        }
        return false;
    }

    private ImageView button(Context context, int id, int color, String description) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setBackgroundColor(color);
        view.setContentDescription(description);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
