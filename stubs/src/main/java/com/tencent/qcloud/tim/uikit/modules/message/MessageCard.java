/* Stand-in for the Tencent IM TUIKit (not served by any registry): the card data of a custom chat message, serialised to JSON as it stands. */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class MessageCard implements Serializable {

    public String type;
    public String Id;
    public String version;
    public String shopId;
}
