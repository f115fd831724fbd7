package com.drametra.schoolsofmagic.common.world.weather;

/**
 * Registered on the Forge event bus in init. Weather is changed through CommandWeather and the
 * storm spells, which set the world's weather directly, so no event needs handling here.
 */
public class WeatherHandler {
}
