package io.rong.servicekit.httpmodel;

import java.io.Serializable;

/**
 * 会话搜索结果中的一个会话（SearchConversationListModel 的条目）。
 */
public class SearchConversationModel implements Serializable {
}
