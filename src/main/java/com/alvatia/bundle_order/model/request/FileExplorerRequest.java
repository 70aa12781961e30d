package com.alvatia.bundle_order.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("task/fileExplorer")
public class FileExplorerRequest extends ZbjTinaBasePreRequest {
}
