package net.minecraftforge.api.distmarker;

// Stands in for Forge's side marker: the game client or a dedicated server.
public enum Dist { CLIENT, DEDICATED_SERVER }
