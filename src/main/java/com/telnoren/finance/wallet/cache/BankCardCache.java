package com.telnoren.finance.wallet.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bank cards as last read, while the wallet is open.
 */
public class BankCardCache {

    private static final List<String> cards = new ArrayList<>();

    public static synchronized List<String> getCards() {
        return new ArrayList<>(cards);
    }

    public static synchronized void setCards(List<String> list) {
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
    }

    public static synchronized void clear() {
        cards.clear();
    }
}
