package com.alvatia.bundle_basic.notice.presenter;

import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse;

import java.util.List;

/**
 * Contract between the consultants page and its presenter: the presenter loads the user's
 * consultants, and the view shows them or its no-data state.
 */
public interface ConsultantsPresenter {

    interface Presenter {
        // 请求顾问列表
        void p_getNotice();
    }

    interface View {
        // 显示顾问列表
        void inflateNotice(List<GetConsultantsResponse.Consultants> noticeList);

        // 没有顾问
        void onNoNoticeGot();
    }
}
