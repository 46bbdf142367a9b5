/*
 * Shows a full-width dialog window built from a NimMissCallEntity passed as the "data" extra.
 * onCreate sizes the window, binds the views, hands an SVGA asset to svgaLoader, applies a bundled
 * font to the percentage texts and fills the texts from the entity. onClick then either posts an
 * EventCenter and closes, or opens linkUrl in RnWebViewActivity; linkUrl is the only value carried
 * from onCreate to onClick.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.entity.NimMissCallEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.rn.page.RnWebViewActivity;

import f.x.a.l_2;
import modules.app.common.base.BaseAppActivity;
import modules.app.common.svga.SvgaParseCallback;
import modules.support.window.params.WindowParamsHelper;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class DialogMissCallActivity extends BaseAppActivity implements View.OnClickListener {


    static {
        DialogMissCallActivity.class.getSimpleName();
    }

    public TextView            tvTitle;
    public TextView            tvSubtitle;
    public Button              btnLive;
    public TextView            tvBottom;
    public SVGAImageView       svgaImageView;
    public TextView            tvPercent;
    public TextView            tvSymbol;
    public l_2 svgaLoader;

    public String linkUrl;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_misscall);

        int widthPixels = ScreenUtils.getScreenWidth();
         Window         window      = getWindow();
        window.setGravity(Gravity.CENTER);
         // The returned params are changed only in width and height before setAttributes applies
         // them; gravity was already set on the window above.
         WindowManager.LayoutParams lp = WindowParamsHelper.prepareAttributes(window, 
                0, 
                0, 
                0, 
                0);
        // Setting the width to the full screen width, with height wrapping the content, makes the
        // dialog span the screen edge to edge at whatever height the layout needs.
        lp.width = widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tvTitle = (TextView) findViewById(R.id.tv_1);
        tvSubtitle = (TextView) findViewById(R.id.tv_2);
        btnLive = (Button) findViewById(R.id.btn_live);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        svgaImageView = (SVGAImageView) findViewById(R.id.svgview);
        tvPercent = (TextView) findViewById(R.id.tv_percent);
        tvSymbol = (TextView) findViewById(R.id.tv_symbol);


        svgaLoader = new l_2(this);
        svgaLoader.a("down_pic.svga", new SvgaParseCallback(DialogMissCallActivity.this));
         Typeface 
                typeface = Typeface.createFromAsset(getAssets(    ), "fonts/arial_black.ttf");
        tvPercent.setTypeface(typeface);
        tvSymbol.setTypeface(typeface);
        // When the extra is absent, the views keep their layout defaults and linkUrl stays null,
        // and that null is what a bottom-text click passes on.
        NimMissCallEntity entity = (NimMissCallEntity) getIntent().getSerializableExtra("data");
        if (null != entity) {
            tvTitle.setText(entity.getTitle());
            tvSubtitle.setText(entity.getSubtitle());
            // The animation shows only on a strict drop; for example, a rate of 80 against a last
            // rate of 85 shows it, while 85 against 85 hides it.
            if (entity.getCallCompleteRate() < entity.getCallCompleteRateLast()) {
                svgaImageView.setVisibility(View.VISIBLE);
            } else {
                svgaImageView.setVisibility(View.GONE);
            }
            // Appending "" turns the number into text, so setText does not treat the rate as a
            // string resource id.
            tvPercent.setText(entity.getCallCompleteRate() + "");
            linkUrl = entity.getLinkUrl();
        }

        tvBottom.setOnClickListener(this);
        btnLive.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_live) {
            // Posting happens before finish, so subscribers get the event even though this dialog
            // then closes; a click on the bottom text leaves the dialog open.
            EventBus.getDefault().post(new EventCenter(2015));
            finish();
        } else if (v.getId() == R.id.tv_bottom) {
            RnWebViewActivity.start(this, linkUrl);
        }
    }
}
