/*
 * Keeps the bucket filler's recipes in one shared list, filled through masterList. Lookups scan in
 * insertion order and take the first recipe whose liquid id matches and whose stored input's
 * a(...) accepts the given one, so a later duplicate is never reached.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.aan;

public class TE_CraftingRegistry {

	public static TE_CraftingRegistry masterList = new TE_CraftingRegistry();

	static class BucketFillerRecipe {

		aan input;
		int liquidId;
		int liquidQty;
		aan output;
	}

	List<BucketFillerRecipe> bucketFillerRecipes = new ArrayList<BucketFillerRecipe>();

	public void addBucketFillerRecipe(aan input, int liquidId, int liquidQty, aan output) {

		BucketFillerRecipe recipe = new BucketFillerRecipe();
		recipe.input = input;
		recipe.liquidId = liquidId;
		recipe.liquidQty = liquidQty;
		recipe.output = output;
		bucketFillerRecipes.add(recipe);
	}

	BucketFillerRecipe getBucketFillerRecipe(aan input, int liquidId) {

		for (BucketFillerRecipe recipe : bucketFillerRecipes) {
			if (recipe.liquidId == liquidId && recipe.input.a(input)) {
				return recipe;
			}
		}
		return null;
	}

	public aan getBucketFillerOutput(aan input, int liquidId) {

		BucketFillerRecipe recipe = getBucketFillerRecipe(input, liquidId);
		// No match gives null here, just as it gives a quantity of 0 in getBucketFillerQty.
		return recipe == null ? null : recipe.output.k();
	}

	public int getBucketFillerQty(aan input, int liquidId) {

		BucketFillerRecipe recipe = getBucketFillerRecipe(input, liquidId);
		return recipe == null ? 0 : recipe.liquidQty;
	}

}
