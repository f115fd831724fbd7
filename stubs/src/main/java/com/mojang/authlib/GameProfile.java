// Stand-in for Mojang's authlib: only what this mod calls, with plain behaviour.
package com.mojang.authlib;

public class GameProfile {
}
