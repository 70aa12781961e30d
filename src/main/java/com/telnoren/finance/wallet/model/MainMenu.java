/*
 * Serializable menu entry with no fields; MainView.updateMainMenu receives a list of these.
 */
package com.telnoren.finance.wallet.model;

import java.io.Serializable;

public class MainMenu implements Serializable {
}
