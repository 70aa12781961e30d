/*
 * Response for total income: data holds one summary with the total and a list of income detail
 * entries. Amounts and times are kept as Strings, with no parsing or formatting in this class; it
 * extends ZbjTinaBaseResponse and is marked @AutoMode.
 */
package com.alvatia.bundle_FAQ.mode;

import com.telnoren.app.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class FAQIncomeResponse extends ZbjTinaBaseResponse {

    /**
     * Null until set, and summaryIncomeVo and detailIncomeVOList inside it can each be null as
     * well, so readers check both.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private SummaryIncomeVoBean summaryIncomeVo;
        private List<DetailIncomeVOListBean> detailIncomeVOList;

        public SummaryIncomeVoBean getSummaryIncomeVo() {
            return summaryIncomeVo;
        }

        public void setSummaryIncomeVo(SummaryIncomeVoBean summaryIncomeVo) {
            this.summaryIncomeVo = summaryIncomeVo;
        }

        public List<DetailIncomeVOListBean> getDetailIncomeVOList() {
            return detailIncomeVOList;
        }

        public void setDetailIncomeVOList(List<DetailIncomeVOListBean> detailIncomeVOList) {
            this.detailIncomeVOList = detailIncomeVOList;
        }

        public static class SummaryIncomeVoBean {

            /**
             * Text, so summing or comparing totals needs parsing by the caller, for example
             * turning 12.50 into a number.
             */
            private String totalIncome;

            public String getTotalIncome() {
                return totalIncome;
            }

            public void setTotalIncome(String totalIncome) {
                this.totalIncome = totalIncome;
            }
        }

        /**
         * One income record: id, amount, time text, an int type code and the paying user's id and
         * nickname.
         */
        public static class DetailIncomeVOListBean {

            private int id;
            /**
             * Each entry's amount is separate text; nothing here checks it against totalIncome.
             */
            private String priceIncome;
            private String timeIncome;
            /**
             * Raw int with no constants defined here; it is 0 until set.
             */
            private int typeIncome;
            /**
             * An int field, so the payer's id reads as 0 when not set.
             */
            private int userIdPayment;
            private String userNicknamePayment;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPriceIncome() {
                return priceIncome;
            }

            public void setPriceIncome(String priceIncome) {
                this.priceIncome = priceIncome;
            }

            public String getTimeIncome() {
                return timeIncome;
            }

            public void setTimeIncome(String timeIncome) {
                this.timeIncome = timeIncome;
            }

            public int getTypeIncome() {
                return typeIncome;
            }

            public void setTypeIncome(int typeIncome) {
                this.typeIncome = typeIncome;
            }

            public int getUserIdPayment() {
                return userIdPayment;
            }

            public void setUserIdPayment(int userIdPayment) {
                this.userIdPayment = userIdPayment;
            }

            public String getUserNicknamePayment() {
                return userNicknamePayment;
            }

            public void setUserNicknamePayment(String userNicknamePayment) {
                this.userNicknamePayment = userNicknamePayment;
            }
        }
    }
}
