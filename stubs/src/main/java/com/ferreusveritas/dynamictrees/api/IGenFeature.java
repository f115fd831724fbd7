// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api;

// A feature added to a species at generation: pre-generation ones act before the tree is placed, post-
// generation ones after.
public interface IGenFeature {
}
