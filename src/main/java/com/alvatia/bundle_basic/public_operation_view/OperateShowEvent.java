package com.alvatia.bundle_basic.public_operation_view;

/**
 * Posted by the home feed when its header has scrolled away, with the scrolled distance in
 * pixels; the floating operation view tucks itself to the side while the user scrolls.
 */
public class OperateShowEvent {
    private final int offset;

    public OperateShowEvent(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
