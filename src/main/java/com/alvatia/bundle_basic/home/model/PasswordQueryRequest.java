/*
 * Request, tagged by @Post as 'passwordQuery', carrying one command string that is null until set.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("passwordQuery")
public class PasswordQueryRequest extends ZbjTinaBasePreRequest {
    private String command;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

}
