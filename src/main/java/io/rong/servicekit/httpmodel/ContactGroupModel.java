/*
 * Holds one contact-list group and its agents, as nested UserEntity items, with no logic beyond
 * getters and setters; both classes can be built empty and filled by setters or built in one step
 * by the all-fields constructor, and neither validates or copies what it is given.
 */
package io.rong.servicekit.httpmodel;

import java.util.List;

/**
 * 坐席通讯录的一个分组：组名、人数、在线人数和组内坐席。
 */
public class ContactGroupModel {

    private String groupId;
    private String groupName;
    /**
     * A count held as text; callers must parse it and handle null or non-numeric values, since
     * nothing here checks them.
     */
    private String size;
    /**
     * Not compared with size, so nothing stops it exceeding the member count.
     */
    private String onlineCount;
    /**
     * Kept by reference: later changes to the caller's list show here, and it is null until set.
     */
    private List<UserEntity> members;

    public ContactGroupModel() {
    }

    /**
     * Both counts are String, so swapping size and onlineCount compiles without warning.
     */
    public ContactGroupModel(String groupId, String groupName, String size, String onlineCount, List<UserEntity> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.size = size;
        this.onlineCount = onlineCount;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public List<UserEntity> getMembers() {
        return members;
    }

    public void setMembers(List<UserEntity> members) {
        this.members = members;
    }

    /**
     * 组内的一个坐席。
     */
    public static class UserEntity {

        private String seatName;
        private String seatId;
        private String portraitUri;
        /**
         * Status kept as raw text; its possible values are not defined here.
         */
        private String status;
        private String mobile;

        public UserEntity() {
        }

        /**
         * Name comes before id; as both are String, swapped arguments compile silently.
         */
        public UserEntity(String seatName, String seatId, String portraitUri, String status, String mobile) {
            this.seatName = seatName;
            this.seatId = seatId;
            this.portraitUri = portraitUri;
            this.status = status;
            this.mobile = mobile;
        }

        public String getSeatName() {
            return seatName;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public String getSeatId() {
            return seatId;
        }

        public void setSeatId(String seatId) {
            this.seatId = seatId;
        }

        public String getPortraitUri() {
            return portraitUri;
        }

        public void setPortraitUri(String portraitUri) {
            this.portraitUri = portraitUri;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
