// Stand-in for JEI's runtime: runs the plugins, keeps what they register, lays recipes out and transfers them.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.IStackHelper;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JeiHost implements IJeiHelpers, IGuiHelper, IStackHelper, IModRegistry, IRecipeCategoryRegistration, IRecipeTransferRegistry {
    public static final Map<String, IRecipeCategory> categories = new LinkedHashMap<>();
    public static final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public static final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    public static final Map<String, Object> transferHandlers = new LinkedHashMap<>();
    private static final Map<List<?>, IRecipeWrapperFactory> factories = new HashMap<>();
    private static final JeiHost INSTANCE = new JeiHost();

    /**
     * Runs only the category pass and then the registration pass of each plugin; JEI also calls
     * other plugin hooks, such as registerItemSubtypes and onRuntimeAvailable, which this stub
     * never calls.
     */
    public static void start(List<IModPlugin> plugins) {
        for (IModPlugin plugin : plugins) plugin.registerCategories(INSTANCE);
        for (IModPlugin plugin : plugins) plugin.register(INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static JeiLayout layout(String uid, Object recipe) {
        IRecipeWrapperFactory factory = null;
        for (Class<?> c = recipe.getClass(); factory == null && c != null; c = c.getSuperclass()) factory = factories.get(Arrays.asList(uid, c));
        if (factory == null) throw new IllegalArgumentException("No wrapper factory for " + recipe.getClass().getName() + " in " + uid);
        IRecipeWrapper wrapper = factory.getRecipeWrapper(recipe);
        Ingredients ingredients = new Ingredients();
        wrapper.getIngredients(ingredients);
        JeiLayout layout = new JeiLayout();
        categories.get(uid).setRecipe(layout, wrapper, ingredients);
        return layout;
    }

    @SuppressWarnings("unchecked")
    public static IRecipeTransferError transfer(String uid, Object recipe, Container container, EntityPlayer player, boolean doTransfer) {
        IRecipeTransferHandler handler = (IRecipeTransferHandler) transferHandlers.get(uid);
        // Always passes false for maxTransfer, whereas JEI passes true when the player asks to
        // move as many sets as will fit.
        return handler.transferRecipe(container, layout(uid, recipe), player, false, doTransfer);
    }

    private static void add(Map<String, List<Object>> map, String uid, Collection<?> items) {
        map.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(items);
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IStackHelper getStackHelper() {
        return this;
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory... recipeCategories) {
        for (IRecipeCategory category : recipeCategories) categories.put(category.getUid(), category);
    }

    @Override
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) {
        factories.put(Arrays.asList(uid, recipeClass), factory);
    }

    @Override
    public void addRecipes(Collection<?> recipes, String uid) {
        add(JeiHost.recipes, uid, recipes);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... uids) {
        for (String uid : uids) add(catalysts, uid, Collections.singletonList(catalystIngredient));
    }

    @Override
    public void addRecipeTransferHandler(Class<? extends Container> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        // Keeps only the container class and slot ranges in a plain record that cannot transfer
        // anything, unlike JEI, which builds from them a handler that moves the items.
        transferHandlers.put(uid, new BasicTransfer(containerClass, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    @Override
    public void addRecipeTransferHandler(IRecipeTransferHandler<?> handler, String uid) {
        transferHandlers.put(uid, handler);
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height);
    }

    @Override
    public List<List<ItemStack>> expandRecipeItemStackInputs(List inputs) {
        List<List<ItemStack>> expanded = new ArrayList<>();
        for (Object input : inputs) {
            // Every input is cast to ItemStack here, unlike JEI, which also accepts ore-dictionary
            // names and lists of stacks.
            ItemStack stack = ((ItemStack) input).func_77946_l();
            // JEI shows no empty stack: an empty input is a slot with nothing to show.
            if (stack.func_190926_b()) {
                expanded.add(Collections.<ItemStack>emptyList());
                continue;
            }
            // Turns a wildcard damage into one stack with damage 0, whereas JEI expands it into a
            // stack for every subtype of the item.
            if (stack.func_77952_i() == 32767) stack.func_77964_b(0);
            expanded.add(Collections.singletonList(stack));
        }
        return expanded;
    }

    public static class Drawable implements IDrawableStatic {
        public final ResourceLocation texture;
        public final int u, v, width, height;

        Drawable(ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    public static class BasicTransfer {
        public final Class<? extends Container> containerClass;
        public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;

        BasicTransfer(Class<? extends Container> containerClass, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
            this.containerClass = containerClass;
            this.recipeSlotStart = recipeSlotStart;
            this.recipeSlotCount = recipeSlotCount;
            this.inventorySlotStart = inventorySlotStart;
            this.inventorySlotCount = inventorySlotCount;
        }
    }

    public static class Ingredients implements IIngredients {
        private final Map<Class<?>, List<?>> inputs = new HashMap<>(), outputs = new HashMap<>();

        @Override
        public <T> void setInput(Class<? extends T> ingredientClass, T input) {
            setInputLists(ingredientClass, Collections.singletonList(Collections.singletonList(input)));
        }

        @Override
        public <T> void setInputLists(Class<? extends T> ingredientClass, List<List<T>> inputs) {
            this.inputs.put(ingredientClass, inputs);
        }

        @Override
        public <T> void setOutput(Class<? extends T> ingredientClass, T output) {
            outputs.put(ingredientClass, Collections.singletonList(Collections.singletonList(output)));
        }

        @Override
        public <T> List<List<T>> getInputs(Class<? extends T> ingredientClass) {
            return get(inputs, ingredientClass);
        }

        @Override
        public <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass) {
            return get(outputs, ingredientClass);
        }

        @SuppressWarnings("unchecked")
        private static <T> List<List<T>> get(Map<Class<?>, List<?>> map, Class<? extends T> ingredientClass) {
            return (List<List<T>>) map.getOrDefault(ingredientClass, Collections.emptyList());
        }
    }
}
