package com.alvatia.bundle_basic.user.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.fragment.model.UserCenterButton;
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse;
import com.alvatia.bundle_basic.user.model.UserServiceToolsReponse;
import com.alvatia.config.ClickElement;
import com.alvatia.container.ZbjContainer;
import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;

/**
 * One cell of a user-centre tool grid: the tool's icon above its name, a quarter of the row wide.
 * A cell built from null stays blank so that the row keeps its columns. A click logs the tool and
 * opens its link in the web container.
 */
public class UserCenterToolsItemView {

    private final Context context;
    private LinearLayout itemView;

    public UserCenterToolsItemView(Context context) {
        this.context = context;
    }

    /**
     * A cell of the employer user centre's tool grid (UserCenterToolView).
     */
    public UserCenterToolsItemView(Context context, EmployerUserCenterView host) {
        this(context);
    }

    public void initView(final UserCenterConfigReponse.UserCenterItem item) {
        itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        float density = context.getResources().getDisplayMetrics().density;
        itemView.setPadding(0, (int) (density * 12), 0, (int) (density * 8));
        if (item == null) {
            return;
        }
        int iconSize = (int) (density * 24);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        ZbjImageCache.getInstance().downloadImage(icon, TextUtils.isEmpty(item.getIcon()) ? item.getImg() : item.getIcon(), R.drawable.icon_placeholder);
        itemView.addView(icon);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setText(item.getItemName());
        itemView.addView(name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commonFuntion", item.getItemName()));
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getLinkUrl());
                ZbjContainer.getInstance().goBundle(context, "web", bundle);
            }
        });
    }

    /**
     * A cell of the older tool grids: a UserServiceToolsReponse.UserCenterButton (icon url, title,
     * link opened in the web container) or a home UserCenterButton (icon url or default drawable,
     * title, a route that type 1 opens only with a token, as the user centre's tools do). It takes
     * Object, not one overload per button type, so that a blank cell's initView(null) still means
     * the UserCenterItem one.
     */
    public void initView(final Object tool) {
        initView((UserCenterConfigReponse.UserCenterItem) null);
        int iconSize = (int) (context.getResources().getDisplayMetrics().density * 24);
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        itemView.addView(icon);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        itemView.addView(name);
        if (tool instanceof UserServiceToolsReponse.UserCenterButton) {
            final UserServiceToolsReponse.UserCenterButton button = (UserServiceToolsReponse.UserCenterButton) tool;
            ZbjImageCache.getInstance().downloadImage(icon, button.iconUrl, -1);
            name.setText(button.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("commonFuntion", button.title));
                    Bundle bundle = new Bundle();
                    bundle.putString("url", button.linkUrl);
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                }
            });
        } else if (tool instanceof UserCenterButton) {
            final UserCenterButton button = (UserCenterButton) tool;
            if (!TextUtils.isEmpty(button.getIcon())) {
                ZbjImageCache.getInstance().downloadImage(icon, button.getIcon(), 0);
            } else if (button.getDefaultIcoRid() != 0) {
                icon.setImageResource(button.getDefaultIcoRid());
            }
            name.setText(button.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(button.getClickParam()) || !TextUtils.isEmpty(button.getClickEc())) {
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(button.getClickParam(), button.getClickEc()));
                    }
                    if (button.getType() == 1 && UserCache.getInstance().getToken() == null) {
                        ZbjContainer.getInstance().goBundle(context, "login");
                    } else {
                        Routers.open(context, button.getValue());
                    }
                }
            });
        }
    }

    public View getItemView() {
        return itemView;
    }
}
