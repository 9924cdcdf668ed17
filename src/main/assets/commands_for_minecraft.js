// Chat commands: /day, /night, /heal
function procCmd(command) {
	if (command == "day") {
		Level.setTime(0);
	} else if (command == "night") {
		Level.setTime(14000);
	} else if (command == "heal") {
		Player.setHealth(20);
	} else {
		clientMessage("Unknown command: " + command);
		return;
	}
	clientMessage("Done: " + command);
}
