// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.cells;

// The cells a kind of tree uses: a branch cell by branch radius and a leaves cell by hydration.
public interface ICellKit {
	ICell getCellForBranch(int radius);

	ICell getCellForLeaves(int hydration);

	int getDefaultHydration();
}
