// Stand-in for androidx.emoji2 EmojiCompatInitializer (the startup initializer; no emoji loading here).
package androidx.emoji2.text;

public class EmojiCompatInitializer {
}
