/*
 * Serializable wrapper holding a list of search conversation models; the setter stores the given
 * reference and the getter returns it, null until set.
 */
package io.rong.servicekit.httpmodel;

import java.io.Serializable;
import java.util.List;

public class SearchConversationListModel implements Serializable{

    List<SearchConversationModel> conversationModels;

    public void setConversationsDatas(List<SearchConversationModel> conversationList) {
        this.conversationModels = conversationList;
    }

    public List<SearchConversationModel> getConversaitonDatas() {
        return conversationModels;
    }
}
