// Stand-in for Minecraft's ITextComponent (1.12.2).
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();

    Style func_150256_b();
}
