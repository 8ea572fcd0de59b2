package model;

/** How the vault browser lays out its entries. */
public enum ViewMode { ICONS, LIST, TREE }
