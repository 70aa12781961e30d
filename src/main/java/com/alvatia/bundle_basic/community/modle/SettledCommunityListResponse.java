/*
 * Response listing joined communities for use in a picker. CommunityVO implements IPickerViewData,
 * and each carries location codes, names and its station holdings as StationInfo entries.
 */
package com.alvatia.bundle_basic.community.modle;

import com.contrarywind.interfaces.IPickerViewData;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.Date;
import java.util.List;

public class SettledCommunityListResponse extends ZbjTinaBaseResponse {

    public List<CommunityVO> data;

    public class CommunityVO implements IPickerViewData{
        public int spaceId;
        public String spaceName;
        public String address;
        public int provinceCode;
        public String provinceName;
        public int cityCode;
        public String cityName;
        public List<StationInfo> stationInfoList;

        @Override
        public String getPickerViewText() {
            return spaceName;
        }

    }

    public static class StationInfo{
        public String businessName;
        public Byte businessType;
        public Date endTime;
    }

}
