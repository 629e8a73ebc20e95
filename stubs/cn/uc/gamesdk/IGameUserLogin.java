// Stand-in for the channel's game SDK, which cannot be had here.
package cn.uc.gamesdk;

// the game's own account check, run by the SDK's login dialog
public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
