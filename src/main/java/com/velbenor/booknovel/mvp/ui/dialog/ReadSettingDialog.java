/*
 * Gives the reader a bottom panel for screen brightness, font size, page background and page-turn
 * effect, and pushes each choice to the ReadPageController passed in. onCreate binds views,
 * anchors the window, loads cached values from CacheUtils, and fills the views and adapters. Only
 * after that does it attach listeners, because the listeners need the adapters created in
 * initAdapters. Brightness is applied live and cached when the drag ends. Font size, background
 * and effect are sent straight to the controller, and this class writes none of them to the cache
 * itself. onStart reads the day/night flag again on each show.
 */
package com.velbenor.booknovel.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbenor.booknovel.R;
import com.velbenor.booknovel.core.ui.adapter.BackgroundAdapter;
import com.velbenor.booknovel.core.ui.adapter.EffectAdapter;
import com.velbenor.booknovel.utils.BrightnessUtils;
import com.velbenor.booknovel.utils.CacheUtils;
import com.velbenor.booknovel.widget.readwidget.page.PageMode;
import com.velbenor.booknovel.widget.readwidget.page.PageStyle;
import com.velbenor.booknovel.widget.readwidget.page.ReadPageController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReadSettingDialog extends AppCompatDialog {

    @BindView(R.id.dialog_read_setting_ll)
    LinearLayout dialog_read_setting_ll;
    @BindView(R.id.dialog_read_setting_light_tv)
    TextView dialog_read_setting_light_tv;
    @BindView(R.id.dialog_read_setting_light_sb)
    SeekBar dialog_read_setting_light_sb;
    @BindView(R.id.dialog_read_setting_textSize)
    TextView dialog_read_setting_textSize;
    @BindView(R.id.dialog_read_setting_reduce)
    TextView dialog_read_setting_reduce;
    @BindView(R.id.dialog_read_setting_font_size)
    TextView dialog_read_setting_font_size;
    @BindView(R.id.dialog_read_setting_increase)
    TextView dialog_read_setting_increase;
    @BindView(R.id.dialog_read_setting_size_tv)
    TextView dialog_read_setting_size_tv;
    @BindView(R.id.dialog_read_setting_bg)
    TextView dialog_read_setting_bg;
    @BindView(R.id.dialog_read_setting_bg_rv)
    RecyclerView dialog_read_setting_bg_rv;
    @BindView(R.id.dialog_read_setting_effect_tv)
    TextView dialog_read_setting_effect_tv;
    @BindView(R.id.dialog_read_setting_effect_rv)
    RecyclerView dialog_read_setting_effect_rv;

    private Activity activity;
    /**
     * Receives every font, style and effect change; the dialog reads nothing back from it.
     */
    private ReadPageController readPageController;

    private boolean isDayNight = true;

    private BackgroundAdapter bgAdapter;
    private EffectAdapter effectAdapter;
    /**
     * Shared by both font buttons, so a tap on either one within 300 ms of the last accepted tap
     * on either is ignored.
     */
    private long lastClickTime = 0L;

    // brightness
    private int brightness;
    /**
     * Font size, background and effect are loaded from the cache and only seed the views and the
     * adapter selection. After that, the working font value lives in the size TextView.
     */
    private int textSize;
    private PageMode pageMode;
    private PageStyle pageStyle;

    public ReadSettingDialog(@NonNull Activity activity, ReadPageController readPageController) {
        super(activity, R.style.MBottomSheetDialog);
        this.activity = activity;
        this.readPageController = readPageController;
    }

    private Drawable getDrawable(int res){
        return ContextCompat.getDrawable(getContext(),res);
    }

    private void bindListeners() {
        dialog_read_setting_light_sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called for each progress step while dragging, so the window brightness follows
                // the thumb. The value is persisted only in onStopTrackingTouch.
                BrightnessUtils.setBrightness(activity, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CacheUtils.putInt("brightness", seekBar.getProgress());
            }
        });
        dialog_read_setting_reduce.setOnClickListener(this::onReduceClick);
        dialog_read_setting_increase.setOnClickListener(this::onIncreaseClick);
        // bgAdapter and effectAdapter are created in initAdapters, so bindListeners must run after
        // refreshViews, or these calls would hit null.
        bgAdapter.setOnItemClickListener(this::onStyleItemClick);
        effectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position is used as a PageMode ordinal, so the effect list must stay
                // in PageMode declaration order.
                readPageController.setPageMode(PageMode.values()[position]);
                effectAdapter.setSelected(PageMode.values()[position]);
            }
        });
    }

    private void loadSettings() {
        // Defaults when nothing is cached are brightness 150, text size 56, the COVER effect and
        // the BG_0 background. Effect and style are stored as enum ordinals and mapped back by
        // index.
        brightness = CacheUtils.getInt("brightness", 150);
        textSize = CacheUtils.getInt("textSize", 56);
        pageMode = PageMode.values()[CacheUtils.getInt("effect", PageMode.COVER.ordinal())];
        pageStyle = PageStyle.values()[CacheUtils.getInt("pageStyle", PageStyle.BG_0.ordinal())];
        // Runs applyTheme, which needs the views bound in onCreate before this call.
        refreshDayNight();
    }

    private void refreshViews() {
        // Set before bindListeners attaches the seek bar listener, so restoring the cached value
        // does not call BrightnessUtils.
        dialog_read_setting_light_sb.setProgress(brightness);
        dialog_read_setting_font_size.setText("" + textSize);
        applyTheme();
        initAdapters();
    }

    private void onReduceClick(View view) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        // The current size is parsed back from the displayed text, which makes the TextView the
        // working value. A display of 21 gives 20, which is shown and sent on. A display of 20
        // gives 19, so the click does nothing, and 20 is the smallest size.
        int fontSize = Integer.parseInt(dialog_read_setting_font_size.getText().toString()) - 1;
        if (fontSize < 20) {
            return;
        }
        dialog_read_setting_font_size.setText("" + fontSize);
        readPageController.setTextSize(fontSize);
    }

    private void onIncreaseClick(View view) {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < 300) {
            return;
        }
        lastClickTime = nowTime;
        // Unlike the reduce button, only the 300 ms gap limits this one. Each accepted tap adds 1
        // and sends the new size to the controller.
        int fontSize = Integer.parseInt(dialog_read_setting_font_size.getText().toString()) + 1;
        dialog_read_setting_font_size.setText("" + fontSize);
        readPageController.setTextSize(fontSize);
    }

    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is taken as a PageStyle ordinal, so the four background drawables must stay
        // in PageStyle order. The adapter's highlight is moved to match.
        readPageController.setPageStyle(PageStyle.values()[position]);
        bgAdapter.setSelected(PageStyle.values()[position]);
    }

    private void refreshDayNight() {
        // A nonzero cached "dayNight" selects the h_session text on h_main_white. A missing or 0
        // value selects h_main_t_color on h_main_black.
        isDayNight = CacheUtils.getInt("dayNight", 0) != 0;
        applyTheme();
    }

    private void initAdapters() {
        // Rebuilt on each call, replacing both adapters. The list order fixes which PageStyle and
        // PageMode each item maps to through its position.
        Drawable[] backdrawables = new Drawable[]{
                getDrawable(R.drawable.shape_read_setting_bg_0),
                getDrawable(R.drawable.shape_read_setting_bg_1),
                getDrawable(R.drawable.shape_read_setting_bg_2),
                getDrawable(R.drawable.shape_read_setting_bg_3)};
        List<String> effecttexts = new ArrayList<>();
        effecttexts.add("覆盖");
        effecttexts.add("仿真");
        effecttexts.add("滚动");
        bgAdapter = new BackgroundAdapter(Arrays.asList(backdrawables));
        effectAdapter = new EffectAdapter(effecttexts);

        dialog_read_setting_bg_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dialog_read_setting_effect_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dialog_read_setting_bg_rv.setAdapter(bgAdapter);
        dialog_read_setting_effect_rv.setAdapter(effectAdapter);

        // Highlights the cached style and effect so the panel opens on the current choices.
        bgAdapter.setSelected(pageStyle);
        effectAdapter.setSelected(pageMode);
    }

    private void setWindowLayout() {
        // 设置Dialog宽高及底部位置
        Window dialogWindow = getWindow();
        // Full width, content height and bottom gravity place the panel along the screen's lower
        // edge.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
    }

    private void applyTheme() {
        if (isDayNight) {
            dialog_read_setting_light_tv.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_read_setting_textSize.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_read_setting_bg.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_read_setting_effect_tv.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_read_setting_size_tv.setTextColor(getContext().getResources().getColor(R.color.h_session));
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(R.color.h_main_white));
        } else {
            dialog_read_setting_light_tv.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_read_setting_textSize.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_read_setting_bg.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_read_setting_effect_tv.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_read_setting_size_tv.setTextColor(getContext().getResources().getColor(R.color.h_main_t_color));
            dialog_read_setting_ll.setBackgroundColor(getContext().getResources().getColor(R.color.h_main_black));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_read_setting_layout);
        ButterKnife.bind(this);
        setWindowLayout();
        loadSettings();
        refreshViews();
        bindListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Picks up a day/night change made while the dialog was hidden. Brightness and font values
        // are not reloaded here; that happens only in onCreate.
        refreshDayNight();
    }
}
