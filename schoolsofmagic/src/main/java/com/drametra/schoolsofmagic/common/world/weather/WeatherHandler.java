package com.drametra.schoolsofmagic.common.world.weather;

// Empty: CommandWeather and the storm spells set the weather directly.
public class WeatherHandler {
}
