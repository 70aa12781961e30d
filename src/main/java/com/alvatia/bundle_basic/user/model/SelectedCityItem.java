/*
 * A chosen city with its province, passable both by Java serialization and by an Android Parcel.
 * writeToParcel writes the four fields in a fixed order, and the Parcel constructor, called from
 * CREATOR.createFromParcel, reads them back in that same order; adding or moving a field means
 * changing both in step, or values shift into the wrong fields. provinceId is an int while cityId
 * is a String.
 */
package com.alvatia.bundle_basic.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelectedCityItem implements Serializable, Parcelable {
    private String cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public SelectedCityItem() {
    }

    protected SelectedCityItem(Parcel in) {
        cityId = in.readString();
        cityName = in.readString();
        // readInt here matches writeInt in writeToParcel; reading a string at this position
        // instead would misread the rest of the parcel.
        provinceId = in.readInt();
        provinceName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityId);
        dest.writeString(cityName);
        dest.writeInt(provinceId);
        dest.writeString(provinceName);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, among the contents.
        return 0;
    }

    public static final Creator<SelectedCityItem> CREATOR = new Creator<SelectedCityItem>() {
        @Override
        public SelectedCityItem createFromParcel(Parcel in) {
            return new SelectedCityItem(in);
        }

        @Override
        public SelectedCityItem[] newArray(int size) {
            return new SelectedCityItem[size];
        }
    };

}
