/*
 * Looks up the reply screen's views in the given root and stores them in the target activity's
 * fields. It also wires six of those views so that every click on them calls the activity's single
 * onClick(View). The constructor does all the binding at once, on the UI thread. unbind later
 * undoes it by nulling the activity's fields, detaching the listeners and dropping the target. The
 * private View fields keep the clickable views so unbind can still reach them after the activity's
 * fields are cleared; for the release button, no target field is bound at all.
 */
package com.alvatia.bundle_FAQ.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_server_new.view.MediaPlayerPre;
import com.telnoren.platform.widget.NoScrollGridView;
import com.alvatia.bundle_FAQ.R;

/**
 * T may be FAQReplyActivity or a subclass. Each instance binds one target once and cannot be
 * reused after unbind.
 */
public class FAQReplyActivity_ViewBinding<T extends FAQReplyActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    protected T target;
    /**
     * Each of these six fields holds a view that got a click listener, so unbind can detach it.
     * The six fields match the six wired views one to one.
     */
    private View viewRecordStatusIconIv;
    private View viewRerecordingBtn;
    private View viewAddServiceBtn;
    private View viewReleaseBtn;
    private View viewDeleteServiceBtn;
    private View viewAddPictureBtn;

    /**
     * Every lookup is required: findRequiredViewAsType, findRequiredView and castView throw an
     * IllegalStateException naming the quoted field or method when an id is absent from source or
     * has the wrong view type. So the layout must contain all of these ids with matching types.
     */
    @UiThread
    public FAQReplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is first fetched as a plain View, then cast into the
        // target field, then remembered in a private field and given a listener.
        View view;
        target.hearIv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_hear_iv, "field 'hearIv'", CircleImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_price_tv, "field 'priceTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_time_tv, "field 'timeTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_description_tv, "field 'descriptionTv'", TextView.class);
        target.recordCountTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_count_time_tv, "field 'recordCountTimeTv'", TextView.class);
        target.recordStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_record_status_tv, "field 'recordStatusTv'", TextView.class);
        // The description names both the field and onClick, so an error for a missing id reports
        // both uses.
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_container_rerecording_btn, "field 'rerecordingBtn' and method 'onClick'");
        target.rerecordingBtn = Utils.castView(view, R.id.activity_faq_reply_container_rerecording_btn, "field 'rerecordingBtn'", TextView.class);
        viewRerecordingBtn = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // re-enable step has run on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick, so the activity has to tell the views
                // apart by v's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_container_record_icon_iv, "field 'recordStatusIconIv' and method 'onClick'");
        target.recordStatusIconIv = Utils.castView(view, R.id.activity_faq_reply_container_record_icon_iv, "field 'recordStatusIconIv'", ImageView.class);
        viewRecordStatusIconIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound with findRequiredViewAsType, like this one, get no listener. Only the views
        // fetched with findRequiredView get click handling.
        target.picturePool = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_picture_container, "field 'picturePool'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_container_add_picture_btn, "field 'addPictureBtn' and method 'onClick'");
        target.addPictureBtn = Utils.castView(view, R.id.activity_faq_reply_container_add_picture_btn, "field 'addPictureBtn'", TextView.class);
        viewAddPictureBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.serviceTagTitle = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_service_tag_title, "field 'serviceTagTitle'", TextView.class);
        target.serviceTagGridView = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_service_tag_grid_view, "field 'serviceTagGridView'", NoScrollGridView.class);
        target.picturePoolParent = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_container_picture_container_parent, "field 'picturePoolParent'", HorizontalScrollView.class);
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_container_add_service_btn, "field 'addServiceBtn' and method 'onClick'");
        target.addServiceBtn = Utils.castView(view, R.id.activity_faq_reply_container_add_service_btn, "field 'addServiceBtn'", TextView.class);
        viewAddServiceBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_container_delete_service_btn, "field 'deleteServiceBtn' and method 'onClick'");
        target.deleteServiceBtn = Utils.castView(view, R.id.activity_faq_reply_container_delete_service_btn, "field 'deleteServiceBtn'", ImageView.class);
        viewDeleteServiceBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mediaPlayer = Utils.findRequiredViewAsType(source, R.id.activity_faq_reply_media_player, "field 'mediaPlayer'", MediaPlayerPre.class);
        // The release button is wired for clicks only. There is no castView into a target field,
        // so afterwards only viewReleaseBtn refers to it.
        view = Utils.findRequiredView(source, R.id.activity_faq_reply_bottom_button_bar_release_btn, "method 'onClick'");
        viewReleaseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hearIv = null;
        target.priceTv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.descriptionTv = null;
        target.recordCountTimeTv = null;
        target.recordStatusTv = null;
        target.rerecordingBtn = null;
        target.recordStatusIconIv = null;
        target.picturePool = null;
        target.addPictureBtn = null;
        target.serviceTagTitle = null;
        target.serviceTagGridView = null;
        target.picturePoolParent = null;
        target.addServiceBtn = null;
        target.deleteServiceBtn = null;
        target.mediaPlayer = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // final target, so these views stop referencing the activity.
        viewRerecordingBtn.setOnClickListener(null);
        viewRerecordingBtn = null;
        viewRecordStatusIconIv.setOnClickListener(null);
        viewRecordStatusIconIv = null;
        viewAddPictureBtn.setOnClickListener(null);
        viewAddPictureBtn = null;
        viewAddServiceBtn.setOnClickListener(null);
        viewAddServiceBtn = null;
        viewDeleteServiceBtn.setOnClickListener(null);
        viewDeleteServiceBtn = null;
        viewReleaseBtn.setOnClickListener(null);
        viewReleaseBtn = null;

        // Cleared last, so the guard at the top rejects any later call.
        this.target = null;
    }
}
