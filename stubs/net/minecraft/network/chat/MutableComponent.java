// Stand-in for Minecraft's MutableComponent: a literal text or a translation key, with one colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text, key;
    private ChatFormatting style;
    MutableComponent(String text, String key) { this.text = text; this.key = key; }
    public String key() { return key; }
    public ChatFormatting style() { return style; }
    /**
     * A later colour replaces the earlier one here; Minecraft merges formatting into the existing
     * style.
     */
    public MutableComponent m_130940_(ChatFormatting style) { this.style = style; return this; }

    @Override
    public String getString() { return key == null ? text : Language.m_128107_().m_6834_(key); }

    @Override
    public String toString() { return getString(); }
}
