/*
 * Turns a user-behavior response into an ordered list of GuiderInfoVo entries for three sections:
 * recent browsing, recent consulting and recent collecting. handleData adds at most one data entry
 * per section, each tagged with a type code, and records in three flags which sections had
 * nothing. checkModule then appends a placeholder of type 4, 6 or 9 for each empty section, so a
 * fresh factory ends with three entries. A null response or null data skips the sections and adds
 * all three placeholders directly.
 */
package com.alvatia.bundle_basic.guide;

import com.alvatia.bundle_basic.guide.model.GuiderInfoModule;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.bundle_basic.guide.model.UserBehaviorRecordResponse;

public class GuiderInfoFactory {

    private GuiderInfoModule module = new GuiderInfoModule();

    //当前的模板是否为空
    private boolean isBrowsEmpty;
    /**
     * The three empty flags start false and only handleData sets them, to true; checkModule reads
     * them, and they stay true across later calls on the same instance.
     */
    private boolean isConsultEmpty;
    private boolean isCollectEmpty;

    /**
     * Static shorthand for the no-argument constructor, so calls can chain as
     * build().handleData(response).getModule().
     */
    public static GuiderInfoFactory build() {
        return new GuiderInfoFactory();
    }

    public GuiderInfoModule getModule() {
        return module;
    }

    public void setModule(GuiderInfoModule module) {
        this.module = module;
    }

    public GuiderInfoFactory() {
    }

    /**
     * Returns this for chaining. The size checks in checkModule assume the module's list was empty
     * beforehand; a second call on the same instance adds to the existing entries.
     */
    public GuiderInfoFactory handleData(UserBehaviorRecordResponse response) {
        if (response != null && response.getData() != null) {
            //显示最近浏览
            if (response.getData().getFootServices() != null && response.getData().getFootServices().size() > 0) {
                // Browse shows only the first non-empty source in priority order: services as type
                // 1, else shops as type 2, else cases as type 3.
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setBrowsServiceData(response.getData().getFootServices());
                guiderInfoVo.setType(1);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else if (response.getData().getFootShops() != null && response.getData().getFootShops().size() > 0) {
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setBrowsShopData(response.getData().getFootShops());
                guiderInfoVo.setType(2);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else if (response.getData().getFootCases() != null && response.getData().getFootCases().size() > 0) {
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setBrowsCaseData(response.getData().getFootCases());
                guiderInfoVo.setType(3);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else {
                isBrowsEmpty = true;
            }

            //显示最近咨询
            if (response.getData().getConsultShops() != null && response.getData().getConsultShops().size() > 0) {
                // Consult has a single source, consult shops, as type 5.
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setConsultShopsData(response.getData().getConsultShops());
                guiderInfoVo.setType(5);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else {
                isConsultEmpty = true;
            }

            //显示最近收藏
            if (response.getData().getFavoriteServices() != null && response.getData().getFavoriteServices().size() > 0) {
                // Collect prefers favorite services as type 7 over followed shops as type 8; with
                // both missing or empty, the section is marked empty.
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setCollectServiceData(response.getData().getFavoriteServices());
                guiderInfoVo.setType(7);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else if (response.getData().getFollowShops() != null && response.getData().getFollowShops().size() > 0) {
                GuiderInfoVo guiderInfoVo = new GuiderInfoVo();
                guiderInfoVo.setCollectShopData(response.getData().getFollowShops());
                guiderInfoVo.setType(8);
                module.getGuiderInfoVoList().add(guiderInfoVo);
            } else {
                isCollectEmpty = true;
            }
            // Runs only after all three sections were checked, because it reads both the flags and
            // the list size.
            checkModule();
        } else {
            addAllPlaceholders();
        }
        return this;
    }

    /**
     * Adds the placeholders of all three sections, in the order 4, 6, 9.
     */
    private void addAllPlaceholders() {
        GuiderInfoVo guiderInfoBrowseVo = new GuiderInfoVo();
        GuiderInfoVo guiderInfoConsultVo = new GuiderInfoVo();
        GuiderInfoVo guiderInfoCollectVo = new GuiderInfoVo();
        guiderInfoBrowseVo.setType(4);
        guiderInfoConsultVo.setType(6);
        guiderInfoCollectVo.setType(9);
        // Placeholders carry only a type, with no data set on them.
        module.getGuiderInfoVoList().add(guiderInfoBrowseVo);
        module.getGuiderInfoVoList().add(guiderInfoConsultVo);
        module.getGuiderInfoVoList().add(guiderInfoCollectVo);
    }

    /**
     * 遍历当前列表，展示缺省布局
     */
    private void checkModule() {
        // Each section adds at most one entry, so size 1 means exactly two flags are set, and the
        // matching branch appends their placeholders after the one data entry. Example: only
        // consult has data, so [5] becomes [5, 4, 9].
        if (module.getGuiderInfoVoList().size() == 1) {
            if (isBrowsEmpty && isCollectEmpty) {
                GuiderInfoVo guiderInfoBrowseVo = new GuiderInfoVo();
                GuiderInfoVo guiderInfoCollectVo = new GuiderInfoVo();
                guiderInfoBrowseVo.setType(4);
                guiderInfoCollectVo.setType(9);
                module.getGuiderInfoVoList().add(guiderInfoBrowseVo);
                module.getGuiderInfoVoList().add(guiderInfoCollectVo);
            } else if (isBrowsEmpty && isConsultEmpty) {
                GuiderInfoVo guiderInfoBrowseVo = new GuiderInfoVo();
                GuiderInfoVo guiderInfoConsultVo = new GuiderInfoVo();
                guiderInfoBrowseVo.setType(4);
                guiderInfoConsultVo.setType(6);
                module.getGuiderInfoVoList().add(guiderInfoBrowseVo);
                module.getGuiderInfoVoList().add(guiderInfoConsultVo);
            } else if (isConsultEmpty && isCollectEmpty) {
                GuiderInfoVo guiderInfoConsultVo = new GuiderInfoVo();
                GuiderInfoVo guiderInfoCollectVo = new GuiderInfoVo();
                guiderInfoConsultVo.setType(6);
                guiderInfoCollectVo.setType(9);
                module.getGuiderInfoVoList().add(guiderInfoConsultVo);
                module.getGuiderInfoVoList().add(guiderInfoCollectVo);
            }
        } else if (module.getGuiderInfoVoList().size() == 2) {
            // Size 2 means one section is empty and its placeholder goes last, e.g. browse empty
            // turns [5, 7] into [5, 7, 4].
            if (isBrowsEmpty) {
                GuiderInfoVo guiderInfoBrowseVo = new GuiderInfoVo();
                guiderInfoBrowseVo.setType(4);
                module.getGuiderInfoVoList().add(guiderInfoBrowseVo);
            } else if (isConsultEmpty) {
                GuiderInfoVo guiderInfoConsultVo = new GuiderInfoVo();
                guiderInfoConsultVo.setType(6);
                module.getGuiderInfoVoList().add(guiderInfoConsultVo);
            } else if (isCollectEmpty) {
                GuiderInfoVo guiderInfoCollectVo = new GuiderInfoVo();
                guiderInfoCollectVo.setType(9);
                module.getGuiderInfoVoList().add(guiderInfoCollectVo);
            }
        } else if (module.getGuiderInfoVoList().size() == 0) {
            // Size 0 means all three flags are set, giving [4, 6, 9]; a list of three needs no
            // placeholder.
            addAllPlaceholders();
        }
    }

}
