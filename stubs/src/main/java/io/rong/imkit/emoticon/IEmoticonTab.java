/* Stand-in for the RongCloud IM kit (not served by any registry): an emoticon tab of the input bar. The app
 * only passes lists of tabs through, so the tab needs no members here. */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
