/*
 * Fills a two-group panel (left and right, each with a title, an optional "more" link and up to
 * two icon tiles) from the first two children of a UserCenterData. initView inflates the layout
 * once and records the divider's original top margin, and initData can run again on the same view
 * because it resets the tiles and the right group before filling them. Every link and tile click
 * logs first, then checks changeRole. Any value other than 1 opens the target at once. A value of
 * 1 goes through an optional login and then one of the extracted overloads, which act only while
 * Settings.isShopRole() is false.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.activity.SelectPreferenceActivity
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_business.model.ShopCenterToolsReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.IdentifyChangeEvent
import com.alvatia.utils.common.ZbjCommonUtils
import org.greenrobot.eventbus.EventBus

class UserCenterComposeView : LinearLayout {

    /**
     * Top margin of v_line as declared in the layout, captured in initView. initData may overwrite
     * the margin with 10dp, so this is kept to put it back when the title row is shown again.
     */
    private var lineTopMargin = 0


    /**
     * All three constructors end in initView, so the layout is inflated whether the view is built
     * in code or from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(
            R.layout.layout_user_center_compose,
            this, true
        )
        // The cast to LinearLayout.LayoutParams only holds while v_line's parent in the layout is
        // a LinearLayout; otherwise it throws ClassCastException.
        lineTopMargin = (findViewById<View>(R.id.v_line).layoutParams as LayoutParams).topMargin
    }

    /**
     * Throws if children is null (the !! operator) or an empty list (children[0]); a null element
     * is allowed and leaves that group unfilled. Only indexes 0 and 1 are read, and any further
     * children are ignored.
     */
    fun initData(data: UserCenterConfigReponse.UserCenterData) {
        val children = data.children!!
        // All four tiles are hidden first, so tiles from an earlier call do not stay visible when
        // the new data has fewer items.
        findViewById<LinearLayout>(R.id.layout_1).visibility = GONE
        findViewById<LinearLayout>(R.id.layout_2).visibility = GONE
        findViewById<LinearLayout>(R.id.layout_3).visibility = GONE
        findViewById<LinearLayout>(R.id.layout_4).visibility = GONE
        val left = children[0]
        if (left != null) {
            findViewById<TextView>(R.id.tv_title1).text = left.typeDesc
            // An empty urlText clears the link text. That empty text counts toward the title-row
            // check at the end of initData.
            if (left.urlText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_more1).text = ""
                findViewById<ImageView>(R.id.iv_more_icon1).visibility = GONE
            } else {
                findViewById<TextView>(R.id.tv_more1).text = left.urlText
                findViewById<ImageView>(R.id.iv_more_icon1).visibility = VISIBLE
                // The link click is logged under the tag commonFuction, then routed by changeRole
                // in one of three ways.
                findViewById<TextView>(R.id.tv_more1).setOnClickListener {
                    val clickElement =
                        ClickElement("commonFuction", left.urlText)
                    ZbjClickManager.getInstance().insertNormalLog(clickElement)
                    // Both null and any number other than 1 open left.url directly in the web
                    // container; only 1 needs the role-switch path.
                    if (left.changeRole == null || left.changeRole != 1) {
                        val bundle = Bundle()
                        bundle.putString("url", left.url)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)

                    } else if (UserCache.getInstance().getUser() == null) {
                        // With no cached user, a fresh LoginMgr runs the login flow first. The
                        // role-switch step runs only from loginSuccess, and a failed login does
                        // nothing.
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                extracted(left.url, left.changeRoleType)
                            }

                            override fun loginFailed(error: String) {
                            }
                        })
                        loginMgr.login(context)
                    } else {
                        // With a cached user present, the role-switch step runs at once.
                        extracted(left.url, left.changeRoleType)
                    }
                }
            }

            val items = left.items
            // Items fill tiles in order. For example, a list of size 1 shows layout_1 only, while
            // layout_2 stays hidden from the reset above.
            if (!items.isNullOrEmpty()) {
                val item = items[0]
                findViewById<LinearLayout>(R.id.layout_1).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_1).text = item.itemName
                // The item's icon is loaded into the tile's ImageView, with default_cover_image
                // passed as the drawable resource argument.
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<ImageView>(R.id.iv_1),
                    item.icon, R.drawable.default_cover_image
                )
                findViewById<LinearLayout>(R.id.layout_1).setOnClickListener {
                    // Same three-way rule as the link, but the direct case goes through itemClick,
                    // and the switch uses the item overload of extracted, which opens the item's
                    // own target.
                    if (left.changeRole == null || left.changeRole != 1) {
                        itemClick(item)
                    } else if (UserCache.getInstance().getUser() == null) {
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                extracted(item, left.changeRoleType)
                            }

                            override fun loginFailed(error: String) {
                            }

                        })
                        loginMgr.login(context)
                    } else {
                        extracted(item, left.changeRoleType)
                    }


                }

            }

            // The second item, when present, fills tile 2 in the same way as tile 1.
            if (!items.isNullOrEmpty() && items.size > 1) {
                val item = items[1]
                findViewById<LinearLayout>(R.id.layout_2).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_2).text = item.itemName
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<ImageView>(R.id.iv_2),
                    item.icon, R.drawable.default_cover_image
                )

                findViewById<LinearLayout>(R.id.layout_2).setOnClickListener {
                    if (left.changeRole == null || left.changeRole != 1) {
                        itemClick(item)
                    } else if (UserCache.getInstance().getUser() == null) {
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                extracted(item, left.changeRoleType)
                            }

                            override fun loginFailed(error: String) {
                            }

                        })
                        loginMgr.login(context)
                    } else {
                        extracted(item, left.changeRoleType)
                    }


                }
            }
        }
        // The right group is optional, so its title, link text, arrow and click listener are
        // cleared first. A call with only one child then leaves nothing from an earlier call on
        // the right side.
        findViewById<TextView>(R.id.tv_title2).text = ""
        findViewById<TextView>(R.id.tv_more2).text = ""
        findViewById<ImageView>(R.id.iv_more_icon2).visibility = GONE
        findViewById<TextView>(R.id.tv_more2).setOnClickListener(null)
        // The right group is filled only when a second child exists; index 1 may still hold null,
        // which leaves the cleared state in place.
        if (children.size > 1) {
            val right = children[1]
            if (right != null) {
                findViewById<TextView>(R.id.tv_title2).text = right.typeDesc
                if (right.urlText.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_more2).text = ""
                    findViewById<ImageView>(R.id.iv_more_icon2).visibility = GONE
                } else {
                    findViewById<TextView>(R.id.tv_more2).text = right.urlText
                    findViewById<ImageView>(R.id.iv_more_icon2).visibility = VISIBLE
                    // Same link behaviour as the left group, but driven by right's url, changeRole
                    // and changeRoleType.
                    findViewById<TextView>(R.id.tv_more2).setOnClickListener {
                        val clickElement =
                            ClickElement("commonFuction", right.urlText)
                        ZbjClickManager.getInstance().insertNormalLog(clickElement)


                        if (right.changeRole == null || right.changeRole != 1) {
                            val bundle = Bundle()
                            bundle.putString("url", right.url)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)

                        } else if (UserCache.getInstance().getUser() == null) {
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    extracted(right.url, right.changeRoleType)
                                }

                                override fun loginFailed(error: String) {
                                }
                            })
                            loginMgr.login(context)
                        } else {
                            extracted(right.url, right.changeRoleType)
                        }

                    }
                }
                // The right group's items fill tiles 3 and 4, following the same rules as tiles 1
                // and 2.
                val items = right.items
                if (!items.isNullOrEmpty()) {
                    val item = items[0]
                    findViewById<LinearLayout>(R.id.layout_3).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_3).text = item.itemName
                    ZbjImageCache.getInstance().downloadImage(
                        findViewById<ImageView>(R.id.iv_3),
                        item.icon, R.drawable.default_cover_image
                    )
                    findViewById<LinearLayout>(R.id.layout_3).setOnClickListener {
                        if (right.changeRole == null || right.changeRole != 1) {
                            itemClick(item)
                        } else if (UserCache.getInstance().getUser() == null) {
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    extracted(item, right.changeRoleType)
                                }

                                override fun loginFailed(error: String) {
                                }

                            })
                            loginMgr.login(context)
                        } else {
                            extracted(item, right.changeRoleType)
                        }

                    }

                }

                if (!items.isNullOrEmpty() && items.size > 1) {
                    val item = items[1]
                    findViewById<LinearLayout>(R.id.layout_4).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_4).text = item.itemName
                    ZbjImageCache.getInstance().downloadImage(
                        findViewById<ImageView>(R.id.iv_4),
                        item.icon, R.drawable.default_cover_image
                    )
                    findViewById<LinearLayout>(R.id.layout_4).setOnClickListener {
                        if (right.changeRole == null || right.changeRole != 1) {
                            itemClick(item)
                        } else if (UserCache.getInstance().getUser() == null) {
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    extracted(item, right.changeRoleType)
                                }

                                override fun loginFailed(error: String) {
                                }

                            })
                            loginMgr.login(context)
                        } else {
                            extracted(item, right.changeRoleType)
                        }

                    }
                }
            }
        }
        // The title row is hidden only when both titles and both link texts are empty. For
        // example, two children with empty typeDesc and no urlText hide the row, and the divider
        // then gets a 10dp top margin instead of its layout value.
        if ((findViewById<TextView>(R.id.tv_title1).text.isNullOrEmpty()) &&
            (findViewById<TextView>(R.id.tv_title2).text.isNullOrEmpty()) &&
            (findViewById<TextView>(R.id.tv_more1).text.isNullOrEmpty()) &&
            (findViewById<TextView>(R.id.tv_more2).text.isNullOrEmpty())
        ) {
            findViewById<LinearLayout>(R.id.layout_title).visibility = GONE
            val params = findViewById<View>(R.id.v_line).layoutParams as LayoutParams
            // The params object is changed in place; dp2px converts 10dp to pixels for this
            // context.
            params.topMargin = ZbjCommonUtils.dp2px(context, 10f)

        } else {
            findViewById<LinearLayout>(R.id.layout_title).visibility = VISIBLE
            val params = findViewById<View>(R.id.v_line).layoutParams as LayoutParams
            // Restores the margin recorded in initView, so a call after a collapsed one does not
            // keep the 10dp value.
            params.topMargin = lineTopMargin
        }
    }

    /**
     * Role-switch step for a group's "more" link; nothing happens when the shop role is already
     * set. If BaseApplication.preferenceSet is true, the url opens in the web container and the
     * shop role is left unchanged. Otherwise SelectPreferenceActivity is started with the url and
     * changeRoleType as extras.
     */
    private fun extracted(url: String?, changeRoleType: Int?) {
        //判断是否有商家标识
        if (!Settings.isShopRole()) {
            if (BaseApplication.preferenceSet) {
                val bundle = Bundle()
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            } else {
                // The jump flag, url and changeRoleType are passed as extras to
                // SelectPreferenceActivity.
                val intent = Intent(context, SelectPreferenceActivity::class.java)
                intent.putExtra("jump", true)
                intent.putExtra("jumpUrl", url)
                intent.putExtra("changeRoleType", changeRoleType)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Role-switch step for a tile; nothing happens when the shop role is already set. If
     * preferences are already set, the view switches to the shop role, announces it and opens the
     * tile. Otherwise SelectPreferenceActivity receives the item's urlType and linkUrl.
     */
    private fun extracted(
        userCenterItem: UserCenterConfigReponse.UserCenterItem,
        changeRoleType: Int?
    ) {
        //判断是否有商家标识
        if (!Settings.isShopRole()) {
            if (BaseApplication.preferenceSet) {
                // The role flag is set before the event is posted, so any subscriber that reads
                // Settings.isShopRole() while handling IdentifyChangeEvent sees true.
                Settings.setShopRole(true)
                val event = IdentifyChangeEvent()
                // identify is set to 2 before posting the event through the default EventBus.
                event.identify = 2
                EventBus.getDefault().post(event)
                // itemClick logs the click and opens the tile's target only after the switch.
                itemClick(userCenterItem)

            } else {
                val intent = Intent(context, SelectPreferenceActivity::class.java)
                intent.putExtra("jump", true)
                intent.putExtra("jumpType", userCenterItem.urlType)
                intent.putExtra("jumpUrl", userCenterItem.linkUrl)
                intent.putExtra("changeRoleType", changeRoleType)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Logs the click under the tag commonFuntion (spelled differently from the link tag above),
     * then opens linkUrl. Called directly for tiles whose changeRole is not 1, and from the item
     * overload of extracted after a role switch.
     */
    fun itemClick(buttonInfo: UserCenterConfigReponse.UserCenterItem) {
        val clickElement = ClickElement("commonFuntion", buttonInfo.itemName)
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
        // A non-empty urlType is parsed with ZbjStringUtils.parseInt and passed, together with
        // linkUrl, to openOtherAvtivity. An empty or null urlType falls back to the web container.
        if (!TextUtils.isEmpty(buttonInfo.urlType)) {
            ZbjCommonUtils.openOtherAvtivity(
                context,
                ZbjStringUtils.parseInt(buttonInfo.urlType),
                buttonInfo.linkUrl, false
            )
        } else {
            val bundle = Bundle()
            bundle.putString("url", buttonInfo.linkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    /**-----商家版-----**/
    fun itemClick(buttonInfo: ShopCenterToolsReponse.ShopCenterFloorItem) {
        // Shop-floor variant: it uses the item's url field rather than linkUrl and compares
        // urlType as a string instead of parsing it. The click is logged with the same tag as the
        // UserCenterItem overload.
        val clickElement = ClickElement("commonFuntion", buttonInfo.itemName)
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
        // urlType "2" is opened through the router, anything else in the web container
        if ("2" == buttonInfo.urlType) {
            // The url is handed unchanged to the activityrouter Routers.open call.
            Routers.open(context, buttonInfo.url)
        } else {
            val bundle = Bundle()
            bundle.putString("url", buttonInfo.url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
